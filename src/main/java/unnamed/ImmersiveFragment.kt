package unnamed

/**
 * Implemented by pages that say whether they draw under the status bar.
 */
interface ImmersiveFragment {
    val isImmersive: Boolean
}
