/*
 * Wraps one LevelBadge for display, with a flag saying whether its action is offered. The getters
 * derive the subtitle, VIP state, type and image URLs from the badge. onAction opens the badge's
 * route, then after half a second closes the item through DismissRunnable, which reports a click
 * with null arguments to the listener.
 */
package app.badge;

import app.util3.WebNavigator;

import android.os.Handler;
import android.view.View;

import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

import app.badge2.LevelBadge;

public final class RewardItem extends ClickableItem
{
    public final boolean rewardEnabled;

    public RewardItem( LevelBadge badge,  boolean rewardEnabled,  ItemClickListener listener)
    {
        super(badge, listener);
        this.rewardEnabled = rewardEnabled;
    }

    @Override
    public final boolean equals( Object other)
    {
        if (other == null)
            return false;
        if (other instanceof RewardItem) {
            RewardItem otherItem = (RewardItem) other;
            if (((LevelBadge) item).getType() != ((LevelBadge) otherItem.item).getType()
                || ((LevelBadge) item).getStatus() != ((LevelBadge) otherItem.item).getStatus())
                    return false;

            // Equal type and status are not enough on their own. When both badges carry a reward,
            // the gift IDs decide; otherwise both rewards must be the same reference, so one null
            // and one present means unequal.
            if (((LevelBadge) item).reward != null && ((LevelBadge) otherItem.item).reward != null)
                return ((LevelBadge) item).reward.giftId.equals(((LevelBadge) otherItem.item).reward.giftId);
            else
                return ((LevelBadge) item).reward == ((LevelBadge) otherItem.item).reward;

        } else {
            return false;
        }
    }

    public final String getSubtitle()
    {
        // The name wins. With no name, a non-zero type gives its level name (type 2 gives
        // getLevelName(2)), and type 0 or a null item gives "".
        return item == null ? "" : (((LevelBadge) item).getName() == null ? (((LevelBadge) item).getType() != 0 ? LevelBadge.getLevelName(((LevelBadge) item).getType()) : "") : ((LevelBadge) item).getName());
    }

    public final boolean isVipReward()
    {
        // True for type 1 or any positive status; for example, type 3 with status 0 gives false.
        return item == null ? false : ((LevelBadge) item).getType() == 1 || ((LevelBadge) item).getStatus() > 0;
    }

    public final int getType()
    {
        return item == null ? 0 : ((LevelBadge) item).getType();
    }

    public final Object getImageUrl()
    {
        return ((LevelBadge) item).getImagePath() != null ? AppConfig.baseUrl + ((LevelBadge) item).getImagePath() : LevelBadge.getLevelIcon(((LevelBadge) item).getType());
    }

    public final Object getThumbnailUrl()
    {
        // Same as getImageUrl but with "_w320" appended to the server path: imagePath "/b.png"
        // gives baseUrl + "/b.png_w320". Level icons get no suffix.
        return ((LevelBadge) item).getImagePath() != null ? AppConfig.baseUrl + ((LevelBadge) item).getImagePath() + "_w320" : LevelBadge.getLevelIcon(((LevelBadge) item).getType());
    }

    public void onAction( View view)
    {
        String router = ((LevelBadge) item).getRouter();
        WebNavigator.open(((LevelBadge) item).getRouterType(), view, router);
        
        (new Handler()).postDelayed((Runnable) (new DismissRunnable(this, view, 0)), 500L);
    }

    public void onClose( View view)
    {
        if (listener != null)
            listener.onItemClick(view, null, null);
    }
}
