// Stand-in for androidx.core.content.res.ResourcesCompat.FontCallback under a cleaner name.
package widget;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontCallback extends ResourcesCompat.FontCallback {
}
