/*
 * Base for presenters: setView stores the view and then calls onAttached, and onDetached
 * unsubscribes everything added to compositeSubscription.
 */
package com.telravio.app.chuanbei.base;

import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<V> {
  protected V view;
  protected CompositeSubscription compositeSubscription = new CompositeSubscription();

  public void onDetached() {
    compositeSubscription.unsubscribe();
  }

  public abstract void onAttached();

  public void setView(V view) {
    this.view = view;
    onAttached();
  }
}
