/*
 * Holds one titled group of badges with its own lazily created adapter. Items become RewardItems
 * only when setOwner is called, so a section shows nothing until an owner is attached. Item clicks
 * reach the section first and are forwarded to the listener given at construction; for loaded
 * sections that is the BadgeViewModel.
 */
package app.badge;

import app.dispatch.MultiTypeAdapter;

import app.ads.ItemDiffCallback;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.badge2.LevelBadge;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

import java.util.ArrayList;
import java.util.List;

public final class BadgeSection extends OwnerBoundViewModel
    implements ItemClickListener
{
    public final String title;
    public final List items;
    public final int badgeId;
    public final ItemClickListener listener;
    public MultiTypeAdapter adapter;
    public final boolean photoEnabled;

    public BadgeSection( List items, int badgeId, String title, boolean photoEnabled, ItemClickListener listener)
    {
        this.items = items;
        this.badgeId = badgeId;
        this.title = title;
        this.listener = listener;
        this.photoEnabled = photoEnabled;
    }

    @Override
    public final BaseItemAdapter createAdapter()
    {
        if (adapter == null)
            adapter = new MultiTypeAdapter(new ItemDiffCallback(16), 16);

        return adapter;
    }

    @Override
    public final void setOwner( LifecycleOwner owner)
    {
        super.setOwner(owner);
        // With null items, the adapter is never filled.
        if (items != null) {
            List showItems = new ArrayList(items.size());
            // The action is offered only for badges with status 0 and a non-empty router.
            for (LevelBadge badge : (List<LevelBadge>)items)
                showItems.add(new RewardItem(badge, photoEnabled && badge.getStatus() == 0 && badge.getRouter() != null && !badge.getRouter().isEmpty(), this));

            // Example: a badge with status 0 and router "" gets false, and so does every badge
            // when photoEnabled is false.
            createAdapter().submitList(showItems);
        }
    }

    @Override
    public final void onItemClick( View view, Object item, Object extra)
    {
        LevelBadge badge = (LevelBadge) item;

        // A null listener means clicks and closes from this section's items go no further.
        if (listener != null)
            listener.onItemClick(view, badge, extra);
    }
}
