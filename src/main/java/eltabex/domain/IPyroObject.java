package eltabex.domain;

/** An object of the model. */
public interface IPyroObject
{
}
