package gamepopup;

import app.paging.ui.ObservableViewModel;

/**
 * Content of a web popup of the game (rules, tutorial): the page address (bound id 349).
 */
public class WebViewModel extends ObservableViewModel {
    public String url;
}
