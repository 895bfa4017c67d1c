package unnamed

/**
 * The agreement step of the start-up flow, handed to StartupFlow.Listener.onAgreementCheck.
 */
class AgreementChain internal constructor(private val proceed: () -> Unit) {
    /**
     * The user has accepted: runs [next], then the start-up goes on.
     */
    fun complete(next: () -> Unit) {
        next()
        proceed()
    }
}
