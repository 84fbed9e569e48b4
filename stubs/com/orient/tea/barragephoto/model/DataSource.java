/* Stand-in for BarrageView (not served by Maven Central): one barrage item, typed for choosing its item layout. */
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
