// Stand-in for the ad network behind AdLoader (the ad SDK the app's ad library wraps; not part of this
// build): its ad type. The stand-in network never loads an ad, so no Ad is ever made.
package unnamed

/** One loaded ad, as the feed, interstitial and splash callbacks hand it over. */
class Ad private constructor()
