// Stand-in for the company framework's BaseResponse, which no registry serves.
package com.ebaiyihui.framework.response;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class BaseResponse<T> {
    private String code;
    private String msg;
    private T data;

    public static <T> BaseResponse<T> success(T data) {
        return new BaseResponse<>("1", "success", data);
    }

    public static <T> BaseResponse<T> error(String msg) {
        return new BaseResponse<>("0", msg, null);
    }
}
