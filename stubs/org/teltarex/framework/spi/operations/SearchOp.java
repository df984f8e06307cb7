// Connector framework stand-in.
package org.teltarex.framework.spi.operations;

import org.teltarex.framework.common.objects.ObjectClass;
import org.teltarex.framework.common.objects.OperationOptions;
import org.teltarex.framework.common.objects.ResultsHandler;
import org.teltarex.framework.common.objects.filter.FilterTranslator;

public interface SearchOp<T> {
	FilterTranslator<T> createFilterTranslator(ObjectClass objectClass, OperationOptions options);

	void executeQuery(ObjectClass objectClass, T query, ResultsHandler handler, OperationOptions options);
}
