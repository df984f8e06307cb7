// Connector framework stand-in.
package org.teltarex.framework.common.objects.filter;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractFilterTranslator<T> implements FilterTranslator<T> {
	public List<T> translate(Object filter) {
		return new ArrayList<T>();
	}
}
