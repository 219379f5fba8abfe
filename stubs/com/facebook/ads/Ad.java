// Stand-in for the Audience Network SDK (ad services are not rebuilt here); see AdSettings.
package com.facebook.ads;

public interface Ad {
    boolean isAdInvalidated();
}
