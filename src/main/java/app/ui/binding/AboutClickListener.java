/*
 * Opens a fixed about-page address through WebNavigator.openUrl with the clicked view. getClass()
 * is called on presenter first, so a null presenter throws before any navigation.
 */
package app.ui.binding;

public final class AboutClickListener implements android.view.View.OnClickListener{
        public app.settings.UserViewModel presenter;
        
        @Override 
        public void onClick(android.view.View view) {
            
            presenter.getClass();app.util3.WebNavigator.openUrl(view, "https://www.petsapp.example/app/about");
        }
    }
