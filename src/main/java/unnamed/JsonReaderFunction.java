/*
 * Adapts JsonReaders.readValue to ReaderFunction. The int constructor ignores its argument.
 */
package unnamed;

import android.util.JsonReader;

public final class JsonReaderFunction
		implements JsonReaders.ReaderFunction
{

	public JsonReaderFunction()
	{}

	@Override
	public final Object read(JsonReader jsonreader)
	{
		return JsonReaders.readValue(jsonreader);
	}

	public JsonReaderFunction(int i)
	{}

}
