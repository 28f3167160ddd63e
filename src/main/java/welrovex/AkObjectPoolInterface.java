package welrovex;

//this interface describes an object that can be added to an pool
public interface AkObjectPoolInterface {

    //this function is called when the object is pushed back to pool
    public void youPushedToPool();

    //this function is called when the object is popped from the pool
    public void youPopedFromPool();


    //this method is called before adding the object to pool
    //each object (element) should have an id and this id should be equal to
    //their index (number) when stored in an array list or similar data structure
    public void setYourIdInPool(int my_id);
}
