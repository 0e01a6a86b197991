// Stand-in for androidx.appcompat.widget.MenuItemHoverListener under its R8 name:
// h = onItemHoverEnter, f = onItemHoverExit; the real library's calls are handed on.
package p;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import o.k;
import o.m_2;

public interface v0_2 extends MenuItemHoverListener {

    void h(k menu, m_2 item);

    void f(k menu, m_2 item);

    @Override
    default void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
        if (menu instanceof k) {
            h((k) menu, new m_2(item));
        }
    }

    @Override
    default void onItemHoverExit(MenuBuilder menu, MenuItem item) {
        if (menu instanceof k) {
            f((k) menu, new m_2(item));
        }
    }
}
