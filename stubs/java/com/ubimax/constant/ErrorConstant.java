/* Stand-in for the mediation host's error codes (not served by any registry); the code is this stand-in's own. */
package com.ubimax.constant;

public enum ErrorConstant {
    ADN_EXCEPTION_FAIL(9001, "adn exception: ");

    private final int code;
    private final String msg;

    ErrorConstant(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCodeString() {
        return String.valueOf(code);
    }

    public String getMsg() {
        return msg;
    }
}
