/*
 * Abstract processor writing to an Output; static current starts null.
 */
package unnamed;

import java.io.IOException;

public abstract class Processor
{
	public Processor() {}

	public abstract void process(Output output) throws IOException;
	
	public static Processor current = null;

	public Processor(int i) {}
}
