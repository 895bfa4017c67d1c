package unnamed

/**
 * Repository of the avatar and emoji tab pages (the type argument of their view models).
 */
class CommonTabRepository
