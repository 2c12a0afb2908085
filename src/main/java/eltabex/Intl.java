package eltabex;

/** The program's name for thunderheadeng.Intl. */
public class Intl extends thunderheadeng.Intl
{
}
