[
  "https://i.pinimg.com/736x/e0/2f/c8/e02fc8281d0c69128833b5b9fe5b0bd1.jpg"
]
