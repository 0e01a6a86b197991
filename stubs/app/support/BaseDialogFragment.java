package app.support;

public class BaseDialogFragment {
}
