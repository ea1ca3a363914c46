package callbacks;

import functions.FunctionType;

/**
 * Marker type joining BaseListener and FunctionType; it declares no members of its own.
 */
public interface ConsentListener extends BaseListener, FunctionType {
}
