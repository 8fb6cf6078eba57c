// Stand-in for the reflection internals' classes that the project calls; not the library.
package p3
class o_2(var k: Long = 0, var l: Long = 0)
