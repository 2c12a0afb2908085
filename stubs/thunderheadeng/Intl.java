// Stand-in for the maker's library, which can't be had: no translations ship.
package thunderheadeng;

public class Intl
{
	public static String intl(String text)
	{
		return text;
	}
}
