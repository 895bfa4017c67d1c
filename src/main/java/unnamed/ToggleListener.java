package unnamed;

/**
 * The boolean result is returned to the caller of onToggle.
 */
public interface ToggleListener extends LL {
   boolean onToggle(boolean enabled);
}
