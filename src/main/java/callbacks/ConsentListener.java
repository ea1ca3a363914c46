/*
 * Joins BaseListener and Kotlin's Function into one listener type, adding nothing.
 */
package callbacks;

import kotlin.Function;

public interface ConsentListener extends BaseListener, Function {
}
