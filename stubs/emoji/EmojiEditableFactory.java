// Stand-in for androidx.emoji2's EmojiEditableFactory (package-private in the library): the
// editable factory of emoji-enabled fields. With DynamicLayout's ChangeWatcher class found
// (watcherClass), editables are the library's SpannableBuilder, so emoji spans keep the layout's
// watcher working; otherwise the platform editable is used. One shared instance, made under LOCK.
package emoji;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

public class EmojiEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static volatile EmojiEditableFactory instance;
    public static Class<?> watcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (watcherClass != null) {
            return SpannableBuilder.create(watcherClass, source);
        }
        return super.newEditable(source);
    }
}
