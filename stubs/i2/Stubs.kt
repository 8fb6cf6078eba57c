// Stand-in for the reflection internals' classes that the project calls; not the library.
package i2
class n0_2
