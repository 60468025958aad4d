package cz.alrenex.a4e.model.repository;

import d7.s8_2;

/**
 * No classId; each method has one fixed target, and apply requires the function to return a String
 * or null.
 */
public final class StringMapperSuccessListener
    implements u7.f_2,
    jg.p,
    jg.o_2 {
  public final rh.l_2 function;

  public StringMapperSuccessListener(rh.l_2 function) {
    this.function = function;
  }

  @Override
  public Object apply(Object p) {
    rh.l_2 function;
    function = this.function;

    s8_2.h(function, "$tmp0");

    return (String) function.invoke(p);
  }

  @Override
  public void onSuccess(Object p) {
    UserRepositoryImpl.dispatchDeleteWithoutReauth(function, p);
  }

  @Override
  public boolean test(Object p) {
    boolean testVenuePresence;
    testVenuePresence = VenueDetailRepositoryImpl.testVenuePresence(function, p);
    return testVenuePresence;
  }
}
