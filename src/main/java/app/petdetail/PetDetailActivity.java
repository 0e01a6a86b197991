package app.petdetail;

import app.activity.HostActivity;

/**
 * Pet detail screen as the save callbacks reach it: its presenter.
 */
public abstract class PetDetailActivity extends HostActivity {
    public PetDetailPresenter presenter;
}
