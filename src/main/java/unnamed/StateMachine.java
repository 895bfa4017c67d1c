package unnamed;

/**
 * Adds value acceptance, access to the current state and a reset to the inherited types.
 */
public interface StateMachine extends CQ, Tk {
   boolean accepts(Object value);

   JT getCurrentState();

   void reset();
}
