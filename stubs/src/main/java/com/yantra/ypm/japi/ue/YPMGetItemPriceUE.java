// Stand-in for TODO.
package com.yantra.ypm.japi.ue;

public interface YPMGetItemPriceUE {
}
