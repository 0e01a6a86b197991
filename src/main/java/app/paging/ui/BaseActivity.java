package app.paging.ui;

import app.databinding.BindingUtil2;

/**
 * 数据绑定 Activity 基类：与 DataBindingActivity 相同的布局与 ViewModel 设置，供一般页面继承。
 */
public abstract class BaseActivity<B extends BindingUtil2, VM extends ObservableViewModel> extends DataBindingActivity<B, VM> {
}
