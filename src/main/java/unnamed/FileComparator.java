/*
 * Orders File objects through FileUtils.compareFiles. Other argument types throw
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator
{

  public FileComparator()
  {
  }

  @Override
  public final int compare(Object obj, Object obj2)
  {
    return FileUtils.compareFiles((File)obj, (File)obj2);
  }

  public FileComparator(int i)
  {
  }

}
