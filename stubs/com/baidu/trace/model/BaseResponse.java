package com.baidu.trace.model;

/**
 * Stand-in for the Baidu Trace SDK's response base: the request's tag, a status (0 for success,
 * 3003 when the service holds no data for the request) and a message.
 */
public class BaseResponse {
    private final int tag;
    private final int status;
    private final String message;

    public BaseResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[tag=" + tag + ", status=" + status + ", message=" + message + "]";
    }
}
