/*
 * Wraps one raw, untyped Map in the public field values.
 */
package app.net.model;

import java.util.Map;

public class ResultMap {
	public Map values;
}
