// Stand-in for Glide's RequestManagerTreeNode under its R8 name.
package W1;

import com.bumptech.glide.manager.RequestManagerTreeNode;

public interface n_2 extends RequestManagerTreeNode {
}
