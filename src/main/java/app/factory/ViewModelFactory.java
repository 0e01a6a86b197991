/*
 * Declares one method that, given a class and creation extras, returns a ViewModelFactory.
 */
package app.factory;

import o5.d_2;

public interface ViewModelFactory {
    ViewModelFactory create(Class cls, d_2 defaultCreationExtras);
}
