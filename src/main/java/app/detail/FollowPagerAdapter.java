package app.detail;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.garlador.client.R;

import app.paging.ui.DataBindingFragment;

/**
 * The two pages of the follow screen of one member: 0 the fans, 1 the members followed.
 */
public final class FollowPagerAdapter extends f1.a_2 {
    public final long memberId;

    public FollowPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, long memberId) {
        super(fragmentManager, lifecycle);
        this.memberId = memberId;
    }

    @Override
    public int c() {
        return 2;
    }

    @Override
    public q0.s_2 x(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putLong("memberId", memberId);
        args.putBoolean("isFollowers", position == 0);
        fragment.setArguments(args);
        return fragment;
    }

    /** One follow list; its arguments reach FollowListViewModel through the saved state. */
    public static final class ListFragment extends DataBindingFragment<Object, FollowListViewModel> {
        @Override
        public int getLayoutResId() {
            return R.layout.fragment_post_follow_list;
        }

        @Override
        public Class getViewModelClass() {
            return FollowListViewModel.class;
        }
    }
}
