// Connector framework stand-in.
package org.teltarex.framework.common.objects.filter;

import java.util.List;

public interface FilterTranslator<T> {
	List<T> translate(Object filter);
}
