package eltabex.domain.hvac;

import eltabex.domain.IPyroObject;

/** A duct or node of the HVAC system. */
public abstract class AHvacGeomComponent implements IPyroObject
{
}
