package base;

/**
 * View model of a whole page; the same loading flag as BaseViewModel.
 */
public abstract class PageViewModel extends BaseViewModel {
}
