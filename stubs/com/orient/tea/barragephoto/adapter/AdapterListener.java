/* Stand-in for BarrageView (not served by Maven Central): the click listener type a barrage adapter is built with (the app passes none). */
package com.orient.tea.barragephoto.adapter;

public interface AdapterListener<T> {
}
