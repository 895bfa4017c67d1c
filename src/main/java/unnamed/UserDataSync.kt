package unnamed

/**
 * Brings the signed-in user up to date after the account changed elsewhere (SettingsActivity, after the
 * account was cancelled): UserManager reloads the stored user, then [cb] runs.
 */
object UserDataSync {
    fun sync(cb: () -> Unit) {
        UserManager.instance.loadFromStorage()
        cb()
    }
}
