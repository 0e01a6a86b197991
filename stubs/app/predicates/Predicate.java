// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (not served) under the cleaner name the merged
// class uses: _requestLayout = onUserEarnedReward.
package app.predicates;

public interface Predicate {
    void _requestLayout();
}
