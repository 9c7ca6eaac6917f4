/*
 * Response envelope holding a status code, a payload of type T and a server message.
 */
package com.telravio.app.chuanbei.base;

/** 所有请求的数据类 */
public class HttpResult<T> {
  public int code;
  public T  data;
  public String message;
}
