/*
 * RxJava subscriber that unwraps HttpResult envelopes. Code 200 passes data to onSuccess. Code 401
 * logs out, marks the session expired and posts -1 on EventBus. Any other code passes the server
 * message to _onError.
 */
package com.telravio.app.chuanbei.base;

import com.google.gson.Gson;
import com.telravio.app.chuanbei.util.UserSession;

import rx.Subscriber;

import org.simple.eventbus.EventBus;

import retrofit2.adapter.rxjava.HttpException;

public abstract class HttpResultSubscriber<T> extends Subscriber<HttpResult<T>> {

  public static Gson gson = new Gson();

  public abstract void onSuccess(T data);

  public abstract void _onError(String msg);

  @Override
  public void onCompleted() {}

  @Override
  public void onError(Throwable throwable) {
    throwable.printStackTrace();
    if (throwable instanceof HttpException) {
      HttpException httpException = (HttpException) throwable;
      try {
        // Parses the HTTP error body as an envelope, so a 401 there follows the same logout path;
        // an unreadable body falls back to the exception's message.
        String errorStr = httpException.response().errorBody().string();
        HttpResult httpResult = gson.fromJson(errorStr, HttpResult.class);
        if (httpResult.code == 401) {
          UserSession.logout();
          UserSession.sessionExpired = true;
          UserSession.loginNoticeText = ((HttpResult) httpResult).message;
          _onError("");
          EventBus.getDefault().post(-1);
        } else {
          _onError(httpResult.message);
        }
      } catch (Exception e) {
        e.printStackTrace();
        _onError(throwable.getMessage());
      }
    } else {
      // Exceptions whose class lives in java.net, such as ConnectException, get a fixed connection
      // message instead of their own.
      if (throwable.getClass().getPackage().getName().equals("java.net")) {
        _onError("服务器连接错误，请稍后重试");
      } else {
        _onError(throwable.getMessage());
      }
    }
  }

  @Override
  public void onNext(HttpResult<T> result) {
    if (result.code == 200) {

      onSuccess(result.data);
    } else if (result.code == 401) {

      UserSession.logout();
      UserSession.sessionExpired = true;
      UserSession.loginNoticeText = result.message;
      _onError("");
      EventBus.getDefault().post(-1);
    } else {
      _onError(result.message);
    }
  }
}
