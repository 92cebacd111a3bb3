// Stand-in for the NAM SDK's error.
package com.naver.gfpsdk;

public class GfpError {

    private final int errorCode;
    private final String errorMessage;

    public GfpError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
