/*
 * Adds a presenter to data-binding activities. The parent's onCreate calls initPresenter, which
 * builds the presenter and attaches this view, and onDestroy detaches it.
 */
package com.telravio.app.chuanbei.base;

import androidx.databinding.ViewDataBinding;

import com.telravio.app.chuanbei.util.ServiceFactory;

import java.lang.reflect.ParameterizedType;

public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding>
    extends DataBindingActivity<B> {

  public P presenter;

  /**
   * 初始化Presenter
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void initPresenter() {
    if (this instanceof BaseView) {
      // Needs the concrete class to extend BaseActivity directly with explicit type arguments and
      // to implement BaseView; for example, X extends BaseActivity<LoginPresenter,
      // ActivityLoginBinding> yields a LoginPresenter. Otherwise presenter stays null.
      if (getClass().getGenericSuperclass() instanceof ParameterizedType) {
        final ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        if (type.getActualTypeArguments().length > 0) {
          presenter = ServiceFactory.createService((Class<P>) type.getActualTypeArguments()[0]);
          presenter.setView(this);
        }
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (presenter != null) {
      presenter.onDetached();
    }
  }
}
