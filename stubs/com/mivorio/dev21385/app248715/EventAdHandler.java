// Stand-in for the ad network's event ad handler, which cannot be had: like the banner stand-in,
// it shows no ads and only logs each lifecycle event, under its own name.
package com.mivorio.dev21385.app248715;

final class EventAdHandler extends BannerAdHandler {
}
