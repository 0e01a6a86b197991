// Stand-in for Guava's MoreObjects.ToStringHelper.UnconditionalValueHolder under a cleaner name: an
// entry printed even when omitNullValues is set.
package holders;

import app.db.query.KeyValueNode;

public final class UnconditionalNode extends KeyValueNode {
}
