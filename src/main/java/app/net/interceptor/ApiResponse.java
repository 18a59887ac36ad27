/*
 * Generic envelope for an API reply: a numeric code, a success flag, a message and a typed
 * payload, each with a plain getter and setter. Unset fields keep their defaults: code 0, success
 * false, and msg and data null.
 */
package app.net.interceptor;

public class ApiResponse<T> {
    private int code;
    private Boolean success=false;

    public final Boolean getSuccess() {
        return success;
    }

    public final void setSuccess(Boolean newValue) {
        success = newValue;
    }

    public final int getCode() {
        return code;
    }

    public final void setCode(int newValue) {
        code = newValue;
    }

    private String msg;

    public final String getMsg() {
        return msg;
    }

    public final void setMsg(String newValue) {
        msg = newValue;
    }

    private T data;

    public final T getData() {
        return data;
    }

    public final void setData(T newValue) {
        data = newValue;
    }
}
