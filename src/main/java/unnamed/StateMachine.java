/*
 * A SharedFlow that is also a FlowCollector, adding accepts, a StateFlow of the current state, and
 * reset.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface StateMachine extends SharedFlow, FlowCollector {
   boolean accepts(Object value);

   StateFlow getCurrentState();

   void reset();
}
